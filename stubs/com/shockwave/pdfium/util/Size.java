/* Stand-in for the PDFium binding (native Android libraries that the JVM cannot load): the
 * document work is handed on to PDFBox. Only the members that android-pdf-viewer and the app call. */
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
