/*
 * Inflates the data-bound request layout and attaches a RequestViewModel scoped to this fragment.
 * onCreateView creates the binding and makes the fragment its lifecycle owner, so LiveData used by
 * the layout updates the views. onActivityCreated runs later, finds that binding again from the
 * root view and sets its view model.
 */
package com.jalnerix.mangalife.app.ui.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.RequestFragmentBinding

class RequestFragment : Fragment() {
    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached.
     */
    private val viewModel: RequestViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
                .get(RequestViewModel::class.java)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RequestFragmentBinding>(inflater, R.layout.request_fragment, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        DataBindingUtil.getBinding<RequestFragmentBinding>(view!!)?.viewModel = viewModel
    }

    companion object {
        fun newInstance() = RequestFragment()
    }
}
