package unnamed;

import android.widget.TextView;

import com.jallenia.videoduoduo.model.EnumPosition;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WalletFloatClickAction extends Lambda implements Function1 {
    public final WalletFragment fragment;

    public WalletFloatClickAction(WalletFragment walletFragment) {
        super(1);
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke(Object view) {
        WalletFragment walletFragment = this.fragment;
        TextView textView = walletFragment.getMDataBinding().tvFloatC;
        walletFragment.handleFloatReceive(textView, EnumPosition.SeeVideo10, walletFragment);
        return Unit.INSTANCE;
    }
}
