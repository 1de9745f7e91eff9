// Stand-in for the Douyin open SDK (not served by any registry here): the images of a share.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject {
    /**
     * Local paths of the images to share.
     */
    public ArrayList<String> mImagePaths;
}
