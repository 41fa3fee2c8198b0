// Stand-in for AndEngine's Text: an entity showing text in a font, sized to the text.
package org.andengine.c.e;

public class b_2 extends org.andengine.c.b.Entity {
    private final org.andengine.opengl.a.a_2 font;
    private CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, c options,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, 0, 0);
        this.font = font;
        a(text);
    }

    /** Sets the text; the width becomes the widest line's and the height the lines' (centre kept). */
    public void a(CharSequence text) {
        this.text = text;
        String[] lines = text.toString().split("\n", -1);
        float widest = 0;
        for (String line : lines) widest = Math.max(widest, font.getLineWidth(line));
        d(widest, lines.length * font.getLineHeight());
    }

    @Override
    protected void a_(org.andengine.opengl.util.g glState, org.andengine.b.a.a_2 camera) {
        drawItem(glState, "text", null, -1, text.toString());
    }
}
