// Stand-in for the Play services Titanium module's CommonJS source provider (not rebuilt), which
// the V8 runtime loads by name.
package ti.playservices;

public final class CommonJsSourceProvider
{
}
