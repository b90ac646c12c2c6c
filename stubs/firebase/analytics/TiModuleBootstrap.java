// Stand-in for the Firebase analytics Titanium module's bootstrap, which the V8 runtime loads by
// name. The module itself is not rebuilt.
package firebase.analytics;

public final class TiModuleBootstrap
{
}
