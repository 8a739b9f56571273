// Stand-in for the maker's account, config and payment client library, which can't be had here:
// builds the Street View address of a panorama.
package com.viewstreetvr.net.net.constants;

public class Constant {

    public static String getGoogleStreetUrl(double latitude, double longitude, String panoId) {
        return "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + latitude + "," + longitude
                + "&pano=" + panoId;
    }
}
