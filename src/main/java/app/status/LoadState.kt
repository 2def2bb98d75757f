/*
 * Four load states, Ready, NotReady, Done and Failed, carrying no data.
 */
package app.status

enum class LoadState{
    Ready, NotReady, Done, Failed
}
