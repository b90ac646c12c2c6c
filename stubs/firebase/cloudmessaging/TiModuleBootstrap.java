// Stand-in for the Firebase cloud messaging Titanium module's bootstrap, which the V8 runtime loads
// by name. The module itself is not rebuilt.
package firebase.cloudmessaging;

public final class TiModuleBootstrap
{
}
