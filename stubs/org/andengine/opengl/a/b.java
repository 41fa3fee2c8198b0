// Stand-in for AndEngine's FontFactory: fonts from font assets.
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class b {
    private static String assetBasePath = "";

    /**
     * The path is stored with no check, unlike AndEngine, which throws an IllegalStateException
     * unless the path is empty or ends with a slash.
     */
    public static void a(String path) {
        assetBasePath = path;
    }

    /** Colour and anti-aliasing only affect the pixels, which are not rendered here. */
    public static a_2 a(c fontManager, org.andengine.opengl.c.b_2 texture, AssetManager assets, String file, float size,
            boolean antiAlias, int color) {
        String path = assetBasePath + file;
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return new a_2(fontManager, texture, bytes.toByteArray(), size);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading font asset " + path, e);
        }
    }

    public static a_2 a(c fontManager, org.andengine.opengl.c.f textureManager, int width, int height, AssetManager assets,
            String file, float size, boolean antiAlias, int color) {
        return a(fontManager, new org.andengine.opengl.c.a.a.a_2(textureManager, width, height), assets, file, size,
                antiAlias, color);
    }
}
