// Stand-in for SVGAPlayer (not served by any registry here): reads an animation file from the app's assets.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * Receives the audio files of an animation; the stand-in's entities have none.
     */
    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Reads the named asset; the result is delivered on the main thread, onComplete with the
     * file's entity, or onError when the asset cannot be read.
     */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        byte[] data;
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            data = out.toByteArray();
        } catch (IOException e) {
            data = null;
        }
        SVGAVideoEntity entity = data == null ? null : new SVGAVideoEntity(name, data);
        mainHandler.post(() -> {
            if (callback == null) return;
            if (entity == null) {
                callback.onError();
                return;
            }
            callback.onComplete(entity);
            if (playCallback != null) playCallback.onPlay(Collections.<File>emptyList());
        });
    }
}
