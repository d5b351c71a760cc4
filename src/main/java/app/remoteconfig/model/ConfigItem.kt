/*
 * ConfigItem is another name for PaywallConfigBase, not a new type.
 */
package app.remoteconfig.model

typealias ConfigItem = PaywallConfigBase
