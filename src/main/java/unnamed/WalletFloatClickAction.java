/*
 * Click callback that ignores the clicked view. It passes the fragment's tvFloatC binding view,
 * the position SeeVideo10 and the fragment itself to handleFloatReceive.
 */
package unnamed;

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
        this.fragment.handleFloatReceive(this.fragment.getMDataBinding().tvFloatC, EnumPosition.SeeVideo10, this.fragment);
        return Unit.INSTANCE;
    }
}
