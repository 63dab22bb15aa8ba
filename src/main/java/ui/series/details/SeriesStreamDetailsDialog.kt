package ui.series.details

import ae.one.store.R
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.base.ui.BaseDialogFragment
import app.ui.binding.TextViewsBinding
import cast.CastModel

/**
 * Class: SeriesStreamDetailsDialog
 * Why:
 * - Displays a dialog with the series plot.
 *
 * Note:
 * - The viewModel is not created by this dialog, it is retrieved from the owner activity.
 *
 * What:
 * - This view sets the viewModel
 * - Then it retrieves the plot from viewModel and settles it in binding.textView.
 */
class SeriesStreamDetailsDialog : BaseDialogFragment<TextViewsBinding, CastModel>() {

  /**
   * Method is called immediately after [onCreateView]
   *
   * @param view               the main layout
   * @param savedInstanceState the saved state
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // View Model
    setViewModel(baseActivity.viewModel as CastModel)

    // Plot
    binding.textView.text = viewModel?.plot?.get()
  }

  /**
   * Method is called to get the variable id corresponding to the class` view model
   */
  override fun getBindingVariable(): Int = 1

  /**
   * Method is called to get the layout ID associated with the class
   */
  @LayoutRes
  override fun getLayoutId(): Int = R.layout.dialog_see_more_series_details
}
