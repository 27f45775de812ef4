/*
 * Inflates the recycler layout and, once the view exists, binds it to the view lifecycle and the
 * shared view model. It also wires the back arrow and fills a vertical list with a MoreAppsAdapter
 * using the non-home row layout.
 */
package `in`.elsaro.app.stories.resources.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.stories.ui.main.binding.RecyclerBinding
import app.ui.moreapps.adapter.MoreAppsAdapter
import `in`.elsaro.app.stories.resources.ui.main.HomeViewModel

/**
 * The apps of the activity's HomeViewModel in a vertical list; the back arrow goes back.
 */
class MoreAppsFragment : Fragment() {
    lateinit var binding: RecyclerBinding
    /**
     * activityViewModels returns the activity's own HomeViewModel, so this list shares state with
     * the home screen's fragments.
     */
    val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a lifecycle owner, LiveData used in the layout is not observed, and the binding
        // would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.backArrow.setOnClickListener { activity?.onBackPressed() }
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = MoreAppsAdapter(viewModel, false)
    }
}
