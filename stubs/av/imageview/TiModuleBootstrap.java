// Stand-in for the av.imageview Titanium module's bootstrap, which the V8 runtime loads by name.
package av.imageview;

public final class TiModuleBootstrap
{
}
