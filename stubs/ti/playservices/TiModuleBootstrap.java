// Stand-in for the Play services Titanium module's bootstrap, which the V8 runtime loads by name.
// The module itself is not rebuilt.
package ti.playservices;

public final class TiModuleBootstrap
{
}
