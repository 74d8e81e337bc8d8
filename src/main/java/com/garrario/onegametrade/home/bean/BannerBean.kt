package com.garrario.onegametrade.home.bean

/**
 * A page of the image/video banner: type 1 is an image page, 2 a video page.
 */
class BannerBean {
    var type: Int = 0
}
