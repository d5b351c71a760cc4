package navcompose

/** The NavHost's registry of the entries it shows, as the copied library code (app.nav.DragLambda kind 14) names it. */
class EntryRegistry
