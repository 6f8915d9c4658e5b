package app.events6

import androidx.fragment.app.Fragment

/** Posted on the SDK's event bus when a fragment resumes and the settings name fragments to watch (UIManager). */
class FragmentHolder(@JvmField val fragment: Fragment)
