/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView of the Android Image Cropper library
 * (com.theartofdev.edmodo:android-image-cropper), which no registry here serves. Only the part the
 * app uses: the Guidelines option of the crop builder.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /**
     * When the crop window shows its guidelines; the app only asks for ON.
     */
    public enum Guidelines {
        ON
    }
}
