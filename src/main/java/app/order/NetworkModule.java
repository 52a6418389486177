package app.order;

public abstract class NetworkModule {
	/**
	 * Built on first access through the lazy holder, not at class load.
	 */
	public static final lazyvalue.Lazy apiService = com.bumptech.glide.u560_2.ކ(new valbevel.activity.DispatchFunction(21));
}
