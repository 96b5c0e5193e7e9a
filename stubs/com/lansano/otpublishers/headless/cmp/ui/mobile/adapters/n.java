// Stands in for the consent SDK's purpose filter list (mobile adapters n), as listener i sees it:
// the screen it reports to (j) and the purposes selected so far (m).
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class n extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object j;
    public List<String> m = new ArrayList<>();
}
