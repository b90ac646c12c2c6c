// Stand-in for ti.cloak, Titanium's native asset-key library. The app's scripts stay encrypted:
// no key exists here, and this always refuses.
package ti.cloak;

public final class Binding
{
  private Binding()
  {
  }

  public static byte[] getKey(byte[] salt)
  {
    throw new IllegalStateException("No asset key is available");
  }
}
