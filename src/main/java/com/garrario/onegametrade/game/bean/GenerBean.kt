package com.garrario.onegametrade.game.bean

open class GenerBean {
    var genre_id: String? = null
    /**
     * Private, so it is reached only through the getter and the chaining setter below.
     */
    private var genre_name: String? = null

    var type: String? = null
    var isS = false

    fun getGenre_name(): String? {
        return genre_name
    }

    // Returns this bean so calls can be chained
    fun setGenre_name(genre_name: String?): GenerBean {
        this.genre_name = genre_name
        return this
    }
}
