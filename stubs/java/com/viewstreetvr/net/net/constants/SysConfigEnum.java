// Stand-in for the maker's account, config and payment client library, which can't be had here:
// config keys; the name is the key in the settings file.
package com.viewstreetvr.net.net.constants;

public enum SysConfigEnum {
    FREE_MINUTES
}
