// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions from PNG assets.
package org.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b {
    public static org.andengine.opengl.c.c.d a(c atlas, Context context, String assetPath) {
        int[] size = readSize(context, assetPath);
        org.andengine.opengl.c.c.d region = new org.andengine.opengl.c.c.d(assetPath, size[0], size[1]);
        atlas.add(region);
        return region;
    }

    public static org.andengine.opengl.c.c.d a(a_2 atlas, Context context, String assetPath, int x, int y) {
        int[] size = readSize(context, assetPath);
        atlas.place(assetPath, x, y, size[0], size[1]);
        return new org.andengine.opengl.c.c.d(assetPath, size[0], size[1]);
    }

    public static org.andengine.opengl.c.c.f a(a_2 atlas, Context context, String assetPath, int x, int y, int columns, int rows) {
        int[] size = readSize(context, assetPath);
        atlas.place(assetPath, x, y, size[0], size[1]);
        return new org.andengine.opengl.c.c.f(assetPath, size[0], size[1], columns, rows);
    }

    /** Width and height from the PNG's header (IHDR); a missing or non-PNG asset fails. */
    private static int[] readSize(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            DataInputStream data = new DataInputStream(in);
            byte[] signature = new byte[16];
            data.readFully(signature);
            // Only PNG is accepted here, while AndEngine's asset sources decode through Android's
            // BitmapFactory, which also reads JPEG, GIF and WebP.
            if (signature[1] != 'P' || signature[2] != 'N' || signature[3] != 'G') throw new IOException("not a PNG");
            return new int[] { data.readInt(), data.readInt() };
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading image asset " + assetPath, e);
        }
    }
}
