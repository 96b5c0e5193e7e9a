/*
 * Defers a call that takes a target object and two ints until run executes, choosing one of three
 * static entry points by kind. Kind 0 calls InitialLoadActivity.o, kind 1 calls n on the imported
 * ViewControllerVast, and any other kind calls e on the fully qualified ViewControllerVast.
 */
package unnamed;

import com.smaato.sdk.ng.vpaid.vast.ViewControllerVast;

import xyz.fenvaria.messenger.activity.InitialLoadActivity;

public final  class DispatchRunnable3
        implements Runnable {
    public final Object target;
    public final int firstArg;
    public final int secondArg;
    public final int kind;
    /**
     * Arguments arrive as first int, second int, kind, target; target must be of the class that
     * kind selects, or run fails with ClassCastException.
     */
    public DispatchRunnable3(int c, int d, int kind, Object target) {
      this.kind=kind;
      this.target=target;
      this.firstArg=c;
      this.secondArg=d;
    }
    @Override
    public final void run() {
        int type=kind;
        int arg2 = secondArg;
        int arg1=firstArg;
        Object node = target;

        switch(type){
            case 0:
                InitialLoadActivity.o((InitialLoadActivity)node, arg1, arg2);

                break;
            case 1:
                ViewControllerVast.n((ViewControllerVast)node, arg1, arg2);
                break;
            default:
                net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast.e((net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast)node, arg1, arg2);
                break;
        }

    }
}
