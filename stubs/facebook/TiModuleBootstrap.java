// Stand-in for the Facebook Titanium module's bootstrap, which the V8 runtime loads by name. The
// module itself is not rebuilt.
package facebook;

public final class TiModuleBootstrap
{
}
