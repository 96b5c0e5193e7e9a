// Stands in for AndroidX AndroidViewModel as the consent SDK's shrunk copy shows it: a ViewModel
// that keeps its Application in a public field.
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
