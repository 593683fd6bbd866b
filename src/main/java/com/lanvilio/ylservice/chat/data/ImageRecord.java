/*
 * Describes a chat picture on top of the MediaObject file fields it inherits. It adds the file
 * extension, a load counter, a too-large flag and two TransferFile entries, one for the thumbnail
 * and one for the original. The nested Size enum holds fixed display dimensions.
 */
package com.lanvilio.ylservice.chat.data;

import java.io.Serializable;

/**
 * The picture of a chat message: its file, size and the transfers of its thumbnail and original.
 */
public class ImageRecord extends MediaObject implements Serializable {

    /**
     * The sizes a picture is shown in (the small one in lists), in pixels.
     */
    public enum Size {
        /**
         * Arguments go height first, then width, as the constructor takes them. Both are 240 here,
         * so the order does not show, but a new constant must keep it.
         */
        S(240, 240);

        public final int height;
        public final int width;

        Size(int height, int width) {
            this.height = height;
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    private String fileExt;
    private int loadCount;
    private TransferFile originalPath;
    private TransferFile thumbnailPath;
    /**
     * Only a stored flag; nothing in this class sets it from the size.
     */
    private boolean tooLarge;

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }



    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public TransferFile getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(TransferFile originalPath) {
        this.originalPath = originalPath;
    }



    public TransferFile getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(TransferFile thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public boolean isTooLarge() {
        return tooLarge;
    }

    public void setTooLarge(boolean tooLarge) {
        this.tooLarge = tooLarge;
    }
}
