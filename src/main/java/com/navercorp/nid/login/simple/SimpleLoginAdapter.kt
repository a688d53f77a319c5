/*
 * RecyclerView adapter that turns a list of ID strings into rows. Each row is bound in one of two
 * ways, chosen from the current login state and whether a logout callback was given.
 */
package com.navercorp.nid.login.simple

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.callback.LogoutEventCallback
import com.navercorp.nid.login.callback.NidSimpleIdCallback
import com.navercorp.nid.login.databinding.NidSimpleLoginItemBinding

internal class SimpleLoginAdapter(
    private val activity: Activity,
    private val items: List<String>,
    private val idCallback: NidSimpleIdCallback,
    private val logoutCallback: LogoutEventCallback?
) : RecyclerView.Adapter<SimpleLoginViewHolder>() {

    companion object {
        private const val TAG = "SimpleLoginAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleLoginViewHolder {
        val binding = NidSimpleLoginItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleLoginViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleLoginViewHolder, position: Int) {
        val id = items[position]
        // Login state is read on every bind, so rows bound before a login change keep their old
        // binding until they are bound again.
        val isLoggedIn = NidLoginManager.isLoggedIn()
        when {
            // This branch requires both a login and a logout callback. Otherwise the row is bound
            // as a deletable ID with only the ID callback.
            isLoggedIn && logoutCallback != null -> holder.bind(activity, id, idCallback, logoutCallback)
            else -> holder.bindDeletableId(activity, id, idCallback)
        }
    }

    override fun getItemCount(): Int = items.size
}
