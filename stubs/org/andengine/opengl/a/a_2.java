// Stand-in for AndEngine's Font: a TrueType/OpenType font asset at a size, on a texture, that measures text.
package org.andengine.opengl.a;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Glyph advances and line height come from the font file's head, hhea, hmtx and cmap tables. */
public class a_2 {
    private final c fontManager;
    private final org.andengine.opengl.c.b_2 texture;
    private final ByteBuffer data;
    private final float scale;
    private final float lineHeight;
    private final int horizontalMetrics;
    private final int metricCount;
    private final int characterMap;

    /**
     * This reads only the file's metrics and never draws glyphs onto the texture, unlike
     * AndEngine's Font, which renders each letter into its texture with Android's Paint.
     */
    a_2(c fontManager, org.andengine.opengl.c.b_2 texture, byte[] file, float size) {
        this.fontManager = fontManager;
        this.texture = texture;
        data = ByteBuffer.wrap(file);
        int head = table("head");
        int horizontalHeader = table("hhea");
        scale = size / u16(head + 18);
        lineHeight = (data.getShort(horizontalHeader + 4) - data.getShort(horizontalHeader + 6)) * scale;
        metricCount = u16(horizontalHeader + 34);
        horizontalMetrics = table("hmtx");
        characterMap = unicodeSubtable(table("cmap"));
    }

    /** Loads the font's texture and the font. */
    public void d() {
        texture.f();
        fontManager.a(new a_2[] { this });
    }

    /** Unloads the font's texture and the font. */
    public void unload() {
        texture.unload();
        fontManager.unload(this);
    }

    public float getLineWidth(String line) {
        int units = 0;
        for (int i = 0; i < line.length(); i++) {
            units += u16(horizontalMetrics + 4 * Math.min(glyph(line.charAt(i)), metricCount - 1));
        }
        return units * scale;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    private int u16(int offset) {
        return data.getShort(offset) & 0xFFFF;
    }

    private int table(String tag) {
        for (int i = 0; i < u16(4); i++) {
            int record = 12 + 16 * i;
            if (tag.equals(new String(data.array(), record, 4, StandardCharsets.US_ASCII))) return data.getInt(record + 8);
        }
        throw new IllegalArgumentException("Font has no " + tag + " table");
    }

    /** The format 4 (Unicode BMP) character map. */
    private int unicodeSubtable(int cmap) {
        for (int i = 0; i < u16(cmap + 2); i++) {
            int record = cmap + 4 + 8 * i;
            int subtable = cmap + data.getInt(record + 4);
            boolean unicode = u16(record) == 0 || (u16(record) == 3 && u16(record + 2) == 1);
            if (unicode && u16(subtable) == 4) return subtable;
        }
        throw new IllegalArgumentException("Font has no Unicode character map");
    }

    private int glyph(char ch) {
        int segments2 = u16(characterMap + 6);
        for (int i = 0; i < segments2; i += 2) {
            if (u16(characterMap + 14 + i) < ch) continue;
            int start = u16(characterMap + 16 + segments2 + i);
            if (start > ch) return 0;
            int delta = u16(characterMap + 16 + 2 * segments2 + i);
            int rangeOffsetAt = characterMap + 16 + 3 * segments2 + i;
            if (u16(rangeOffsetAt) == 0) return (ch + delta) & 0xFFFF;
            int glyph = u16(rangeOffsetAt + u16(rangeOffsetAt) + 2 * (ch - start));
            return glyph == 0 ? 0 : (glyph + delta) & 0xFFFF;
        }
        return 0;
    }
}
