// Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which sdk 35's android-all
// lacks; an empty class lets WallpaperManager.getInstance load under the host.
package android.app.wallpaper;

public class WallpaperDescription {
}
