/*
 * Runnable that calls a on the stored task; the case for action 0 and the default branch both make
 * that same call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzejo;

public final class DelegatingRunnable implements Runnable {
    public final int action;
    public final zzejo task;

    public DelegatingRunnable(zzejo zzejo, int i) {
    	this.action = i;
        this.task = zzejo;
    }

    @Override
    public final void run() {
    	switch(this.action){
    		case 0:{
    		  task.a();
    		}break;
    		default:{
    			task.a();
    		}break;
    	}
    }
}
