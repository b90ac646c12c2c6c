// Stand-in for the ti.animation Titanium module's bootstrap, which the V8 runtime loads by name.
package ti.animation;

public final class TiAnimationBootstrap
{
}
