// Stand-in for the Firebase core Titanium module's bootstrap, which the V8 runtime loads by name.
// The module itself is not rebuilt.
package firebase.core;

public final class TiModuleBootstrap
{
}
