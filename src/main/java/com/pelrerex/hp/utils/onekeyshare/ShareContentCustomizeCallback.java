/*
 * Callback that lets the caller edit the share parameters for a platform before sharing.
 */
package com.pelrerex.hp.utils.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    /**
     * 用于对自定义的分享内容进行编辑
     * 
     * @param platform
     *            要分享的平台对象
     */
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
