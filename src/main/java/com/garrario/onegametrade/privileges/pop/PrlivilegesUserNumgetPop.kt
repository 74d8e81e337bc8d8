/*
 * A centred popup shows a game name with an account and password, each with a button that copies
 * its raw value to the clipboard. The constructor's type decides which rows and tips are visible
 * and what the bottom button says. The layout comes from getImplLayoutId, and onCreate binds the
 * views and wires the clicks. The close icon only dismisses the popup. The bottom button dismisses
 * the dialog and then calls onConfirm on the listener, if one is set.
 */
package com.garrario.onegametrade.privileges.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garrario.library.utils.AppUtils
import com.garrario.onegametrade.R
import com.lxj.xpopup.core.CenterPopupView

/*
   Shows a game account and password with copy buttons
 */
class PrlivilegesUserNumgetPop(
    context: Context,
    private val type: Int, private val name: String,
    private val account: String,
    private val pass: String,
    private val isbatu: Boolean,
    private val isKj: Boolean,
    onConfirmListener: OnConfirmListener?
) :
    CenterPopupView(context) {

    /**
     * Each view stays null until onCreate binds it, and every use goes through a null-safe call,
     * so an id missing from the layout is skipped rather than thrown.
     */
    private var mLinAccount: LinearLayout? = null
    private var mTvAccount: TextView? = null
    private var mTvCopyC: TextView? = null
    private var mLinPass: LinearLayout? = null
    private var mTvPass: TextView? = null
    private var mTvCopyP: TextView? = null
    private var mIvEp: ImageView? = null
    private var mTvTip1: TextView? = null
    private var mTvTip2: TextView? = null
    private var mTvTip3: TextView? = null
    private var mTvClose: TextView? = null
    private var tvGamename: TextView? = null
    /**
     * The listener is public and mutable, and the click handler reads it at click time, so a
     * listener set after construction still gets the callback.
     */
    var onConfirmListener: OnConfirmListener? = null


    /**
     * Copies the constructor parameter into the property of the same name.
     */
    init {
        this.onConfirmListener = onConfirmListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_usernumget
    }

    override fun onCreate() {
        super.onCreate()
        mLinAccount = findViewById(R.id.lin_account)
        mTvAccount = findViewById(R.id.tv_account)
        mTvCopyC = findViewById(R.id.tv_copy_c)
        mLinPass = findViewById(R.id.lin_pass)
        mTvPass = findViewById(R.id.tv_pass)
        mTvCopyP = findViewById(R.id.tv_copy_p)
        mIvEp = findViewById(R.id.iv_ep)
        mTvTip1 = findViewById(R.id.tv_tip1)
        mTvTip2 = findViewById(R.id.tv_tip2)
        mTvTip3 = findViewById(R.id.tv_tip3)
        mTvClose = findViewById(R.id.tv_close)
        tvGamename = findViewById(R.id.tv_gamename)
        findViewById<View>(R.id.iv_close).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        // Type 1 shows the password row and tip 3 and hides the image and tip 2. Type 2 hides both
        // rows and tips 1 and 3. Type 3 shows the password row and hides the image, tip 2 and tip
        // 3. Any other type keeps the layout's own visibility and button text.
        if (type == 1) {
            mTvPass?.text = "密码：$pass"
            mIvEp?.setVisibility(View.GONE)
            mTvTip2?.setVisibility(View.GONE)
            mTvTip3?.setVisibility(View.VISIBLE)
            mTvClose?.text = "前往领券"
        } else if (type == 2) {
            mLinAccount?.setVisibility(View.GONE)
            mLinPass?.setVisibility(View.GONE)
            mTvTip1?.setVisibility(View.GONE)
            mTvTip3?.setVisibility(View.GONE)
            mTvClose?.text = "确定"
        } else if (type == 3) {
            mTvPass?.text = "密码：$pass"
            mIvEp?.setVisibility(View.GONE)
            mTvTip2?.setVisibility(View.GONE)
            mTvTip3?.setVisibility(View.GONE)
            mTvClose?.text = "确定"
        }
        // These texts are set for every type, including type 2 whose rows are hidden, so the
        // password label is always written here.
        tvGamename?.text = name
        mTvAccount?.text = "账号：$account"
        mTvPass?.text = "密码：$pass"
        if (mTvCopyC != null) {
            mTvCopyC!!.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    // Copies the bare account value, without the label prefix that the text view
                    // shows.
                    AppUtils.putTextIntoClip(context, account)
                }
            })
        }
        if (mTvCopyP != null) {
            mTvCopyP!!.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    AppUtils.putTextIntoClip(context, pass)
                }
            })
        }

        mTvClose?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // The dialog is dismissed before the callback runs, so the listener acts after the
                // popup has closed.
                dialog.dismiss()
                if (null != onConfirmListener) {
                    onConfirmListener!!.onConfirm()
                }
            }
        })
    }

    /**
     * Only onConfirm is called from this class.
     */
    interface OnConfirmListener {
        fun onConfirm()
        fun onTofl()
    }
}
