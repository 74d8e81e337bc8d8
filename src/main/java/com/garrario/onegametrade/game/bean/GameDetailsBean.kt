/*
 * Holds one game's detail data as a tree of mutable beans. The top level carries flags, a card
 * list and an entry list, plus single nested Scinfo, GameinfoDTO, Flinfo and UnkzinfoDTO records.
 * Every nested type also implements Serializable, so the whole tree can pass through Java
 * serialization as long as the list instances it holds are serializable too. Nothing here
 * validates or converts values, and almost every field is a nullable String.
 */
package com.garrario.onegametrade.game.bean

import java.io.Serializable

class GameDetailsBean : Serializable {
    /**
     * discount and coupon_total start as empty strings rather than null, so a fresh instance reads
     * "" for them until they are assigned.
     */
    var discount: String? = ""
    var coupon_total: String? = ""
    var scinfo: Scinfo? = null
    var gameinfo: GameinfoDTO? = null
    var flinfo: Flinfo? = null
    var unkzinfo: UnkzinfoDTO? = null
    var lsb_card_content: String? = null
    var lsb_card_id: String? = null
    var need_integral: String? = null
    var type: Int? = null
    /**
     * is_collection and free are non-null Ints that default to 0, unlike type, which stays null
     * until it is set.
     */
    var is_collection: Int = 0
    var free: Int = 0
    var cardlist: List<Card>? = null
    var list: List<ListDTO>? = null

    class Scinfo : Serializable {
        var title: String? = null
        var cid: String? = null
        var n_pay_discount: String? = null
        var total: String? = null
        var price: String? = null
        var scid: String? = null

    }

    class GameinfoDTO : Serializable {
        var title: String? = null
        var gameshort: String? = null
        var plat_id: String? = null
        var gameid: String? = null
        var gamepic: String? = null
        var genre: String? = null
        var xiazaitishi: String? = null
        var sort: String? = null
        var is_hot: String? = null
        var gamedes: String? = null
        var cid: String? = null
        var gamename: String? = null
        var client_package_name: String? = null
        var gameintro: String? = null
        var coupontxt: String? = null
        var online_time: String? = null
        var gameicon: String? = null
        var is_online: String? = null
        var linghaoliucheng: String? = null
        /**
         * download_url, platname and pics can be read from anywhere but have private setters.
         * Outside code writes them only through the set methods below, each of which returns this,
         * so calls chain, as in setPlatname(p).setPics(l).
         */
        var download_url: String? = null
            private set
        var video_url: String? = null
        var video_pic: String? = null
        var platname: String? = null
            private set
        var pics: List<String>? = null
            private set

        fun setDownload_url(download_url: String?): GameinfoDTO {
            this.download_url = download_url
            return this
        }

        fun setPlatname(platname: String?): GameinfoDTO {
            this.platname = platname
            return this
        }

        fun setPics(pics: List<String>?): GameinfoDTO {
            this.pics = pics
            return this
        }

    }

    class Flinfo : Serializable {
        var cid: String? = null
        var fldes: String? = null
        /**
         * title follows the same pattern: it is publicly readable, and setTitle is the only
         * outside way to write it, returning this for chaining.
         */
        var title: String? = null
            private set

        fun setTitle(title: String?): Flinfo {
            this.title = title
            return this
        }

    }

    class UnkzinfoDTO : Serializable {
        var unid: String? = null
        var title: String? = null
        var paytotal: String? = null
        var logtime: String? = null
        var servername: String? = null
        var cangettime: String? = null
        var status: String? = null
        /**
         * pics is written from outside only through setPics, which returns this so it can be
         * chained.
         */
        var pics: List<String>? = null
            private set

        fun setPics(pics: List<String>?): UnkzinfoDTO {
            this.pics = pics
            return this
        }

    }

    /**
     * Every Card field is a nullable String that defaults to null, so no numeric or date parsing
     * happens in this class.
     */
    class Card : Serializable {
        var need_jifen: String? = null
        var sort: String? = null
        var label: String? = null
        var cid: String? = null
        var cardid: String? = null
        var cardcontent: String? = null
        var cardname: String? = null
        var cardkucun: String? = null
        var cardusage: String? = null
        var cardcountall: String? = null
        var begintime: String? = null
        var endtime: String? = null
        var youxiaoqi: String? = null
        var card_type: String? = null
        var need_pay_type: String? = null
        var need_pay_begin: String? = null
        var need_pay_end: String? = null
        var need_pay_total: String? = null
        var libaokucun: String? = null

    }

    class ListDTO : Serializable {
        var paytotal: String? = null
        /**
         * free here is a non-null Int defaulting to 0, matching the top-level field, while
         * discount and need_integral stay nullable Strings.
         */
        var free = 0
        var title: String? = null
        var u_type: String? = null
        var c_type: String? = null
        var gamename: String? = null
        var gameicon: String? = null
        var coupontxt: String? = null
        var unid: String? = null
        var discount: String? = null
        var need_integral: String? = null
        var genre: String? = null
        var cid: String? = null
        var client_type: String? = null
        var gameid: String? = null
        var account_icon: String? = null

    }
}
