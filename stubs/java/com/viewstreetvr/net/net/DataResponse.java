// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the envelope of a server answer; a failed one carries no data.
package com.viewstreetvr.net.net;

public class DataResponse<T> {
    private int code;
    private T data;

    static <T> DataResponse<T> of(T data) {
        DataResponse<T> response = new DataResponse<>();
        response.data = data;
        response.code = data == null ? -1 : 0;
        return response;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean success() {
        return code == 0;
    }
}
