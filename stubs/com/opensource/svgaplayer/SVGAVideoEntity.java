// Stand-in for SVGAPlayer (not served by any registry here): one decoded animation file. Its content is kept, not rendered.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    /**
     * The placeholder plays one pass of FRAMES frames at FPS.
     */
    static final int FPS = 20;
    static final int FRAMES = 20;

    private final String name;
    private final byte[] data;

    public SVGAVideoEntity(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
