// Stand-in for the Unity banner error.
package com.unity3d.services.banners;

public final class BannerErrorInfo {
    public final String errorMessage;

    BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
