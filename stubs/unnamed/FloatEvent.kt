// Stands in for androidx.activity's BackEventCompat: the progress (0..1) of a predictive back gesture.
package unnamed

class FloatEvent(@JvmField val progress: Float)
