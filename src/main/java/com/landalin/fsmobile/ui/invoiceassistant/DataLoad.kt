package com.landalin.fsmobile.ui.invoiceassistant

/**
 * Posted on the EventBus after an invoice title is saved, updated or deleted, so the title list
 * reloads from the database.
 */
class DataLoad
