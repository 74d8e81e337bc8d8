package com.garrario.onegametrade.task.bean

/**
 * The element type of HttpModule.particularslist's answer. Nothing reads its fields.
 */
class ParticularsBean
