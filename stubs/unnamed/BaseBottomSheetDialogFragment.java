// The consent banner's base under its shrunk name: the same bottom sheet fragment as
// BaseBottomSheetFragment.
package unnamed;

public class BaseBottomSheetDialogFragment extends BaseBottomSheetFragment {
}
