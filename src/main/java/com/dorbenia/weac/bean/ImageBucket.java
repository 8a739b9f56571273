/*
 * Groups image items under a bucket name with a count, and can be passed between Android
 * components as a Parcelable.
 */
package com.dorbenia.weac.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ImageBucket implements Parcelable {
    /**
     * Count is set on its own and is not kept in step with the size of bucketList.
     */
    public int count = 0;
    public String bucketName;
    public ArrayList<ImageItem> bucketList;

    public List<ImageItem> getBucketList() {
        return bucketList;
    }

    public String getBucketName() {
        return bucketName;
    }

    public int getCount() {
        return count;
    }

    public void setBucketList(ArrayList<ImageItem> bucketList) {
        this.bucketList = bucketList;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ImageBucket() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: count, then name, then
        // list.
        dest.writeInt(this.count);
        dest.writeString(this.bucketName);
        dest.writeTypedList(this.bucketList);
    }

    protected ImageBucket(Parcel in) {
        this.count = in.readInt();
        this.bucketName = in.readString();
        // Each item is rebuilt through ImageItem's own CREATOR, so ImageItem must be Parcelable.
        this.bucketList = in.createTypedArrayList(ImageItem.CREATOR);
    }

    public static final Parcelable.Creator<ImageBucket> CREATOR = new Parcelable.Creator<ImageBucket>() {
        @Override
        public ImageBucket createFromParcel(Parcel source) {
            return new ImageBucket(source);
        }

        @Override
        public ImageBucket[] newArray(int size) {
            return new ImageBucket[size];
        }
    };
}
