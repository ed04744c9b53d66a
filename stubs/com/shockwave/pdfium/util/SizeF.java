/* Stand-in for the PDFium binding (native Android libraries that the JVM cannot load): the
 * document work is handed on to PDFBox. Only the members that android-pdf-viewer and the app call. */
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
