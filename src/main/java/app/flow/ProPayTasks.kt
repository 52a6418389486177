@file:JvmName("ProPayTasks")

package app.flow

/** The pay screen's price: what payment/price gives, or "--" when it can't be had. */
suspend fun loadPrice(viewModel: ProPayViewModel) {
    viewModel.price.value = viewModel.deviceInfo.loadText()
}
