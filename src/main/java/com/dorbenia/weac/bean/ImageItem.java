/*
 * A Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an item read back is just a new empty object.
 */
package com.dorbenia.weac.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of ImageBucket's list. It holds no fields, so nothing is written to the Parcel.
 */
public class ImageItem implements Parcelable {

    protected ImageItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android rebuilds Parcelables through a public static field named CREATOR, using
     * createFromParcel for single items and newArray for arrays, so this field must keep that
     * name.
     */
    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
