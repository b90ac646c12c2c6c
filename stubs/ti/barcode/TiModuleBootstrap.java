// Stand-in for the ti.barcode Titanium module's bootstrap, which the V8 runtime loads by name.
package ti.barcode;

public final class TiModuleBootstrap
{
}
