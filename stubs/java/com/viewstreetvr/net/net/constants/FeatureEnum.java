// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the paid features a user can hold.
package com.viewstreetvr.net.net.constants;

public enum FeatureEnum {
    MAP_VR
}
