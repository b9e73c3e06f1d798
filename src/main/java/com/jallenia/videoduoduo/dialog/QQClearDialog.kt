/*
 * Serves as a DialogFragment base that inflates a layout resource and shows it in a transparent,
 * full-screen, top-aligned window. It pins font scale to 1 and dismisses on back when cancelable.
 * Once the view exists it calls setupViews, which subclasses override. The layout id is also
 * stored in arguments, so an instance recreated through the no-arg constructor can inflate again.
 * Both dismiss paths allow state loss. show sets internal DialogFragment flags by reflection and
 * commits with state loss allowed.
 */
package com.jallenia.videoduoduo.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.Field

open class QQClearDialog() : DialogFragment() {
    /**
     * 表示当前所展示的视图对象
     */
    var rootView: View? = null
    /**
     * Read in onStart: true selects the input-method animation, false sets the window animation to
     * -1.
     */
    var animated = true
    /**
     * 0 means no layout; in that case onCreateView falls back to arguments.
     */
    private var layoutResId = 0

    constructor(
        layoutResId: Int
    ) : this() {
        this.layoutResId = layoutResId
        // Keeps the id across recreation, when only the no-arg constructor is used.
        arguments = Bundle().apply { putInt(ID_LAYOUT_SAVE_KEY, layoutResId) }
    }

    /**
     * 重写此方法以初始化视图，在 onViewCreated 中调用
     */
    open fun setupViews(view: View) {}

    /**
     * Routing through dismissAllowingStateLoss avoids the exception a plain dismiss throws after
     * state is saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)

        // 固定字体缩放比例为1，不跟随系统字体大小
        val res = resources
        val conf = res.configuration
        // The change is applied to the Resources object the fragment returns, not to a copy used
        // only by this dialog.
        if (conf.fontScale != 1f) {
            conf.fontScale = 1f
            res.updateConfiguration(conf, res.displayMetrics)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back dismisses and consumes the key only when cancelable; returning false otherwise
        // leaves default handling in place.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                this@QQClearDialog.dismiss()
                return@OnKeyListener true
            }
            false
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here only if the superclass supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView == null) {
            if (layoutResId == 0) {
                layoutResId = arguments?.getInt(ID_LAYOUT_SAVE_KEY, 0) ?: 0
            }
            // If no id is found, null is returned and onViewCreated is not called, which is what
            // lets rootView!! below hold.
            if (layoutResId != 0) {
                rootView = inflater.inflate(layoutResId, container, false)
            }
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Without a window the styling is skipped.
        val window = dialog?.window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.TOP
        layoutParams.windowAnimations = if (animated) android.R.style.Animation_InputMethod else -1
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the status bar transparent and full-screen over the dialog's content.
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        immersionBar.barParams.fullScreen = true
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.init()
        setupViews(rootView!!)
    }

    /**
     * 重写此方法以在不抛出IllegalStateException的情况下添加Fragment
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Marks the dialog as not dismissed and, below, as shown by this fragment, as the
            // superclass show would. A missing field is only logged, and showing continues.
            val dismissed: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // The fragment is added without a container or back stack entry and committed even if
        // state is already saved.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }

    public override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
    }
}

/**
 * Argument key under which the layout id is stored.
 */
private const val ID_LAYOUT_SAVE_KEY = "ID_LAYOUT_SAVE_KEY"
