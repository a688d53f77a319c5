package com.naver.zentemex.player.audio

/**
 * One audio effect's settings (loudness normalisation, ...): a player holds a set of them and its
 * audio processors read the ones they apply.
 */
interface AudioEffectParams
