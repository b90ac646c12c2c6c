/*
 * Decrypts the app's bundled script and data assets on demand for the Kroll asset layer. The
 * runtime reaches it through the three AssetCrypt methods: openAsset returns a decrypting stream
 * from getAssetStream, and readAsset goes through getAssetBytes, which drains that same stream and
 * decodes it as UTF-8. Only paths found in the static list can be opened; each is mapped to a
 * stored file with a .bin suffix and wrapped in an AES-CBC cipher whose key comes from the native
 * binding and whose IV is the shared static byte array. The constructor loads the native library
 * that the key derivation calls into, so it must be in place before any asset is decrypted.
 * Exceptions raised while opening or reading are logged under one tag and reported to callers as
 * null rather than rethrown.
 */
package com.br.zenletix;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

import ti.cloak.Binding;

/**
 * Holds no per-instance state: every field is static, so all instances share the path list and the
 * byte array used for key derivation and IV. Building an instance only triggers the native library
 * load.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    /**
     * Log tag shared by the constructor and both private helpers, so every load and decrypt
     * failure from this class appears under one name in the log.
     */
    private static final String TAG = "AssetCryptImpl";
    /**
     * Suffix of the encrypted files in the asset manager. Callers ask for the logical path, and
     * getAssetStream appends this before opening the packaged file.
     */
    private static final String BIN_EXT = ".bin";
    /**
     * Sixteen bytes, which matches the AES block size. The length matters because the same array
     * is passed as the CBC IV, and a cipher initialised with an IV of any other length would fail
     * in init. The array is also handed to the native binding to derive the key, so changing its
     * contents changes the key and breaks decryption of files built with the current one. It is
     * static and not final, so it is shared by all instances.
     */
    private static byte[] salt = {(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00};

    /**
     * Loading is done here rather than lazily, so the native symbols behind Binding.getKey are
     * linked before any asset is requested. A load failure is caught together with any Exception,
     * logged, and swallowed, so construction always succeeds. Whether later decryption works then
     * depends on the library having been loaded by some other route.
     */
    public AssetCryptImpl() {
        try {
            // The name is given without a lib prefix or file extension; the platform maps it to
            // the actual shared library file. A repeated call after a successful load has no
            // further effect.
            System.loadLibrary("ti.cloak");
        } catch (Exception | UnsatisfiedLinkError e) {
            // Only the fixed message is logged, not the caught error, so the cause of the load
            // failure does not appear in the log.
            Log.e(TAG, "Could not load 'ti.cloak' library");
        }
    }

    /**
     * Returns the decrypting stream directly, or null when the path is not in the list or the
     * cipher or file could not be set up. Data is decrypted as the caller reads, so the caller
     * owns the stream and must close it, which also closes the underlying asset stream.
     */
    @Override
    public InputStream openAsset(String path) {
        return getAssetStream(path);
    }

    /**
     * Reads the whole decrypted asset into memory before decoding it. For a listed path such as
     * "Resources/app.js", the bytes come from "Resources/app.js.bin" after decryption.
     */
    @Override
    public String readAsset(String path) {
        // A null result covers every failure case alike: an unlisted path, a cipher or open
        // failure inside getAssetStream, and an exception while draining the stream. Callers
        // cannot tell these apart.
        byte[] data = getAssetBytes(path);
        if (data != null) {
            // Decoding is fixed to UTF-8 regardless of the platform default charset. Byte
            // sequences that are not valid UTF-8 are replaced rather than raising an error.
            return new String(data, StandardCharsets.UTF_8);
        }
        // Reached when getAssetBytes returned null. This keeps the contract that readAsset never
        // throws for a missing or unreadable asset.
        return null;
    }

    /**
     * Reports which logical paths this class is able to serve, in list order.
     */
    @Override
    public java.util.Collection<String> getAssetPaths() {
        // Hands out the shared static list itself, not a copy. The list is a mutable ArrayList, so
        // a caller that adds or removes entries changes which paths getAssetStream will accept for
        // every instance.
        return assets;
    }

    /**
     * The set of paths that getAssetStream accepts, matched by exact string equality, so a path
     * with different case, a leading slash, or without the "Resources/" prefix is refused. No
     * entry ends in ".bin", so the suffix is appended for every listed path. Wrapping
     * Arrays.asList in an ArrayList makes the list resizable. Lookups are linear scans over all
     * entries.
     */
    private final static java.util.Collection<String> assets =
        new java.util.ArrayList<String>(java.util.Arrays.asList(
        			"Resources/alloy/styles/addcartao.js",
			"Resources/alloy/styles/agendar_pedido.js",
			"Resources/alloy/styles/appSettings.js",
			"Resources/alloy/styles/avaliacaoPendentePopup.js",
			"Resources/alloy/styles/avaliacaoPendenteRow.js",
			"Resources/alloy/styles/avaliacaoRealizadaRow.js",
			"Resources/alloy/styles/avaliacoes.js",
			"Resources/alloy/styles/avaliacoesPendentes.js",
			"Resources/alloy/styles/avaliacoesRealizadas.js",
			"Resources/alloy/styles/avaliacoesRestaurante.js",
			"Resources/alloy/styles/avaliacoesRestauranteRow.js",
			"Resources/alloy/styles/avaliar.js",
			"Resources/alloy/styles/avaliarLoja.js",
			"Resources/alloy/styles/avisoProgressoFidelidade.js",
			"Resources/alloy/styles/bannerpromo.js",
			"Resources/alloy/styles/blockByOldVersion.js",
			"Resources/alloy/styles/buscar.js",
			"Resources/alloy/styles/buscar_cupom_delivery.js",
			"Resources/alloy/styles/buscar_por_bairros.js",
			"Resources/alloy/styles/buscarporcep.js",
			"Resources/alloy/styles/buscarporcepcompletarendereco.js",
			"Resources/alloy/styles/buscarporceppopupend.js",
			"Resources/alloy/styles/buscarporceppopupendrow.js",
			"Resources/alloy/styles/buscarporlocais.js",
			"Resources/alloy/styles/buscarporlocaisrow.js",
			"Resources/alloy/styles/cabecalhoRestaurante.js",
			"Resources/alloy/styles/cabecalhoRestauranteAberto.js",
			"Resources/alloy/styles/cadastrarendereco.js",
			"Resources/alloy/styles/cadastro.js",
			"Resources/alloy/styles/carrinho.js",
			"Resources/alloy/styles/carrinhorowVoucherItem.js",
			"Resources/alloy/styles/carrinhorowcombo.js",
			"Resources/alloy/styles/carrinhorowitem.js",
			"Resources/alloy/styles/carrinhorowpizza.js",
			"Resources/alloy/styles/cartaopopup.js",
			"Resources/alloy/styles/cartaopopuprow.js",
			"Resources/alloy/styles/combodetalhes.js",
			"Resources/alloy/styles/combodetalhesrow.js",
			"Resources/alloy/styles/comboenviarcarrinho.js",
			"Resources/alloy/styles/combolistagemitens.js",
			"Resources/alloy/styles/combolistagemvariacao.js",
			"Resources/alloy/styles/comborow.js",
			"Resources/alloy/styles/combos.js",
			"Resources/alloy/styles/compl_pedido.js",
			"Resources/alloy/styles/complinput_pedido.js",
			"Resources/alloy/styles/complinput_pedido_row.js",
			"Resources/alloy/styles/complmultipl.js",
			"Resources/alloy/styles/complmultipl_pedido.js",
			"Resources/alloy/styles/complmultipl_pedido_row.js",
			"Resources/alloy/styles/complmultiplrow.js",
			"Resources/alloy/styles/complmultiplrowselecao.js",
			"Resources/alloy/styles/complselecao.js",
			"Resources/alloy/styles/complselecao_pedido.js",
			"Resources/alloy/styles/complselecao_pedido_row.js",
			"Resources/alloy/styles/complselecaorow.js",
			"Resources/alloy/styles/detalhecompl.js",
			"Resources/alloy/styles/detalhepedidoconteudocomborow.js",
			"Resources/alloy/styles/detalhepedidoconteudopizzarow.js",
			"Resources/alloy/styles/detalhepedidoconteudorow.js",
			"Resources/alloy/styles/detalhepedidoconteudorow_adicionalPedido.js",
			"Resources/alloy/styles/detalhescardapiorow.js",
			"Resources/alloy/styles/detalhesitem.js",
			"Resources/alloy/styles/detalhespizza.js",
			"Resources/alloy/styles/detalhespizzafinalizar.js",
			"Resources/alloy/styles/detalhespizzamassa.js",
			"Resources/alloy/styles/detalhespizzamassarow.js",
			"Resources/alloy/styles/detalhespizzasabor.js",
			"Resources/alloy/styles/detalhespizzasaborrow.js",
			"Resources/alloy/styles/detalhespizzatamanho.js",
			"Resources/alloy/styles/detalhespizzatamanhorow.js",
			"Resources/alloy/styles/detalhesrestaurante.js",
			"Resources/alloy/styles/detalhetipo.js",
			"Resources/alloy/styles/detalhetipoaddprodcarrinho.js",
			"Resources/alloy/styles/editar_ItemCarrinho.js",
			"Resources/alloy/styles/editarcadastro.js",
			"Resources/alloy/styles/fechadorow.js",
			"Resources/alloy/styles/fieldnotesitemrow.js",
			"Resources/alloy/styles/filtro.js",
			"Resources/alloy/styles/filtrorow.js",
			"Resources/alloy/styles/filtrotitle.js",
			"Resources/alloy/styles/formapagamento.js",
			"Resources/alloy/styles/formapagamento_pagOnline.js",
			"Resources/alloy/styles/formapagamento_pagOnlineLinxPay.js",
			"Resources/alloy/styles/gerenciarNotificacoes.js",
			"Resources/alloy/styles/home.js",
			"Resources/alloy/styles/index.js",
			"Resources/alloy/styles/lista_cupons.js",
			"Resources/alloy/styles/listagemCartoesRow.js",
			"Resources/alloy/styles/listagemCuponsRow.js",
			"Resources/alloy/styles/listagemdeitens.js",
			"Resources/alloy/styles/listagemdeitensrow.js",
			"Resources/alloy/styles/listagemrestaurantes.js",
			"Resources/alloy/styles/listagemrestaurantes_localrow.js",
			"Resources/alloy/styles/listagemrestaurantesrow.js",
			"Resources/alloy/styles/loading.js",
			"Resources/alloy/styles/loading_two.js",
			"Resources/alloy/styles/login.js",
			"Resources/alloy/styles/maisinfos_avaliacao_row.js",
			"Resources/alloy/styles/maquinetas.js",
			"Resources/alloy/styles/maquinetasrow.js",
			"Resources/alloy/styles/meupedidodetalhe.js",
			"Resources/alloy/styles/meuscartoes.js",
			"Resources/alloy/styles/meuscupons.js",
			"Resources/alloy/styles/meusenderecos.js",
			"Resources/alloy/styles/meusenderecosrow.js",
			"Resources/alloy/styles/meuspedidos.js",
			"Resources/alloy/styles/meuspedidosview.js",
			"Resources/alloy/styles/meuspedidosviewrow.js",
			"Resources/alloy/styles/myCards_LinxPay.js",
			"Resources/alloy/styles/newPromotion/carrinhorowNewPromotion.js",
			"Resources/alloy/styles/newPromotion/detalhesitem_newpromotion.js",
			"Resources/alloy/styles/newPromotion/listagem_complementos.js",
			"Resources/alloy/styles/newPromotion/listagem_itens.js",
			"Resources/alloy/styles/newPromotion/listagem_pizzas.js",
			"Resources/alloy/styles/newPromotion/resumopedido_newpromotion.js",
			"Resources/alloy/styles/newPromotion/template_listagem_item.js",
			"Resources/alloy/styles/newPromotion/template_listagem_pizza.js",
			"Resources/alloy/styles/newPromotion/template_newpromotion.js",
			"Resources/alloy/styles/newPromotion/template_row_complemento.js",
			"Resources/alloy/styles/newPromotion/template_row_produto.js",
			"Resources/alloy/styles/newPromotion/template_titulo_complemento.js",
			"Resources/alloy/styles/newPromotion/template_titulo_produto.js",
			"Resources/alloy/styles/pix_payment.js",
			"Resources/alloy/styles/pizza_complmultipl.js",
			"Resources/alloy/styles/pizza_complmultipl_row.js",
			"Resources/alloy/styles/pizza_complmultiplrow_selecao.js",
			"Resources/alloy/styles/pizza_complselecao.js",
			"Resources/alloy/styles/pizza_complselecao_row.js",
			"Resources/alloy/styles/planoFidelidade.js",
			"Resources/alloy/styles/planoFidelidadeDetalhes.js",
			"Resources/alloy/styles/planoFidelidade_row.js",
			"Resources/alloy/styles/popupFormasPagamento.js",
			"Resources/alloy/styles/popupHorarioFuncionamento.js",
			"Resources/alloy/styles/popup_bairros.js",
			"Resources/alloy/styles/popup_citystate_voucher.js",
			"Resources/alloy/styles/popup_complemento_referencia.js",
			"Resources/alloy/styles/popup_confirma_cpf_cupom.js",
			"Resources/alloy/styles/popup_cpf_nanota.js",
			"Resources/alloy/styles/popup_cpf_nota.js",
			"Resources/alloy/styles/popup_cvv.js",
			"Resources/alloy/styles/popup_datanasc.js",
			"Resources/alloy/styles/popup_description.js",
			"Resources/alloy/styles/popup_helpcvv.js",
			"Resources/alloy/styles/popup_maioridade.js",
			"Resources/alloy/styles/popup_maisinformacoes.js",
			"Resources/alloy/styles/popup_obs_order.js",
			"Resources/alloy/styles/popup_recebernotificacoes.js",
			"Resources/alloy/styles/popup_voucher_brinde_multiplo_row.js",
			"Resources/alloy/styles/popupvoucher.js",
			"Resources/alloy/styles/popupvoucher_brinde.js",
			"Resources/alloy/styles/popupvoucher_brinde_multiplo.js",
			"Resources/alloy/styles/privacyPolicy.js",
			"Resources/alloy/styles/promocoes.js",
			"Resources/alloy/styles/promocoesrow.js",
			"Resources/alloy/styles/qrcode_cupons.js",
			"Resources/alloy/styles/recuperarsenha.js",
			"Resources/alloy/styles/repetirPedido.js",
			"Resources/alloy/styles/row_searchItemsInList.js",
			"Resources/alloy/styles/search_screen.js",
			"Resources/alloy/styles/solicitarEnd_pagOnline.js",
			"Resources/alloy/styles/tela_inicial.js",
			"Resources/alloy/styles/template_bairro.js",
			"Resources/alloy/styles/template_categoria.js",
			"Resources/alloy/styles/template_combo_item.js",
			"Resources/alloy/styles/template_pizza.js",
			"Resources/alloy/styles/template_promotion.js",
			"Resources/alloy/styles/template_saborPizza.js",
			"Resources/alloy/styles/template_segmento.js",
			"Resources/alloy/styles/template_tamanhoPizza.js",
			"Resources/alloy/styles/tipoitemrow.js",
			"Resources/alloy/styles/troco_formaPagamento.js",
			"Resources/alloy/styles/trocopopup.js",
			"Resources/alloy/styles/viewrestaurantecarrinho.js",
			"Resources/alloy/styles/zoomScreen.js",
			"Resources/alloy/widgets/com.mcongrove.tabs/styles/widget.js",
			"Resources/alloy/widgets/ds.slideMenu/styles/widget.js",
			"Resources/alloy/widgets/nl.fokkezb.infiniteScroll/styles/widget.js",
			"Resources/ti.main.js",
			"Resources/alloy/CFG.js",
			"Resources/alloy/moment/lang/en-SG.js",
			"Resources/alloy/moment/lang/en-au.js",
			"Resources/alloy/moment/lang/en-ca.js",
			"Resources/alloy/moment/lang/en-gb.js",
			"Resources/alloy/moment/lang/en-ie.js",
			"Resources/alloy/moment/lang/en-il.js",
			"Resources/alloy/moment/lang/en-nz.js",
			"Resources/alloy/moment/lang/es-do.js",
			"Resources/alloy/moment/lang/es-us.js",
			"Resources/alloy/moment/lang/es.js",
			"Resources/alloy/moment/lang/pt-br.js",
			"Resources/alloy/moment/lang/pt.js",
			"Resources/alloy/moment.js",
			"Resources/app.js",
			"Resources/address.js",
			"Resources/alloy/backbone.js",
			"Resources/alloy/constants.js",
			"Resources/alloy/controllers/BaseController.js",
			"Resources/alloy/controllers/addcartao.js",
			"Resources/alloy/controllers/agendar_pedido.js",
			"Resources/alloy/controllers/appSettings.js",
			"Resources/alloy/controllers/avaliacaoPendentePopup.js",
			"Resources/alloy/controllers/avaliacaoPendenteRow.js",
			"Resources/alloy/controllers/avaliacaoRealizadaRow.js",
			"Resources/alloy/controllers/avaliacoes.js",
			"Resources/alloy/controllers/avaliacoesPendentes.js",
			"Resources/alloy/controllers/avaliacoesRealizadas.js",
			"Resources/alloy/controllers/avaliacoesRestaurante.js",
			"Resources/alloy/controllers/avaliacoesRestauranteRow.js",
			"Resources/alloy/controllers/avaliar.js",
			"Resources/alloy/controllers/avaliarLoja.js",
			"Resources/alloy/controllers/avisoProgressoFidelidade.js",
			"Resources/alloy/controllers/bannerpromo.js",
			"Resources/alloy/controllers/blockByOldVersion.js",
			"Resources/alloy/controllers/buscar.js",
			"Resources/alloy/controllers/buscar_cupom_delivery.js",
			"Resources/alloy/controllers/buscar_por_bairros.js",
			"Resources/alloy/controllers/buscarporcep.js",
			"Resources/alloy/controllers/buscarporcepcompletarendereco.js",
			"Resources/alloy/controllers/buscarporceppopupend.js",
			"Resources/alloy/controllers/buscarporceppopupendrow.js",
			"Resources/alloy/controllers/buscarporlocais.js",
			"Resources/alloy/controllers/buscarporlocaisrow.js",
			"Resources/alloy/controllers/cabecalhoRestaurante.js",
			"Resources/alloy/controllers/cabecalhoRestauranteAberto.js",
			"Resources/alloy/controllers/cadastrarendereco.js",
			"Resources/alloy/controllers/cadastro.js",
			"Resources/alloy/controllers/carrinho.js",
			"Resources/alloy/controllers/carrinhorowVoucherItem.js",
			"Resources/alloy/controllers/carrinhorowcombo.js",
			"Resources/alloy/controllers/carrinhorowitem.js",
			"Resources/alloy/controllers/carrinhorowpizza.js",
			"Resources/alloy/controllers/cartaopopup.js",
			"Resources/alloy/controllers/cartaopopuprow.js",
			"Resources/alloy/controllers/combodetalhes.js",
			"Resources/alloy/controllers/combodetalhesrow.js",
			"Resources/alloy/controllers/comboenviarcarrinho.js",
			"Resources/alloy/controllers/combolistagemitens.js",
			"Resources/alloy/controllers/combolistagemvariacao.js",
			"Resources/alloy/controllers/comborow.js",
			"Resources/alloy/controllers/combos.js",
			"Resources/alloy/controllers/compl_pedido.js",
			"Resources/alloy/controllers/complinput_pedido.js",
			"Resources/alloy/controllers/complinput_pedido_row.js",
			"Resources/alloy/controllers/complmultipl.js",
			"Resources/alloy/controllers/complmultipl_pedido.js",
			"Resources/alloy/controllers/complmultipl_pedido_row.js",
			"Resources/alloy/controllers/complmultiplrow.js",
			"Resources/alloy/controllers/complmultiplrowselecao.js",
			"Resources/alloy/controllers/complselecao.js",
			"Resources/alloy/controllers/complselecao_pedido.js",
			"Resources/alloy/controllers/complselecao_pedido_row.js",
			"Resources/alloy/controllers/complselecaorow.js",
			"Resources/alloy/controllers/detalhecompl.js",
			"Resources/alloy/controllers/detalhepedidoconteudocomborow.js",
			"Resources/alloy/controllers/detalhepedidoconteudopizzarow.js",
			"Resources/alloy/controllers/detalhepedidoconteudorow.js",
			"Resources/alloy/controllers/detalhepedidoconteudorow_adicionalPedido.js",
			"Resources/alloy/controllers/detalhescardapiorow.js",
			"Resources/alloy/controllers/detalhesitem.js",
			"Resources/alloy/controllers/detalhespizza.js",
			"Resources/alloy/controllers/detalhespizzafinalizar.js",
			"Resources/alloy/controllers/detalhespizzamassa.js",
			"Resources/alloy/controllers/detalhespizzamassarow.js",
			"Resources/alloy/controllers/detalhespizzasabor.js",
			"Resources/alloy/controllers/detalhespizzasaborrow.js",
			"Resources/alloy/controllers/detalhespizzatamanho.js",
			"Resources/alloy/controllers/detalhespizzatamanhorow.js",
			"Resources/alloy/controllers/detalhesrestaurante.js",
			"Resources/alloy/controllers/detalhetipo.js",
			"Resources/alloy/controllers/detalhetipoaddprodcarrinho.js",
			"Resources/alloy/controllers/editar_ItemCarrinho.js",
			"Resources/alloy/controllers/editarcadastro.js",
			"Resources/alloy/controllers/fechadorow.js",
			"Resources/alloy/controllers/fieldnotesitemrow.js",
			"Resources/alloy/controllers/filtro.js",
			"Resources/alloy/controllers/filtrorow.js",
			"Resources/alloy/controllers/filtrotitle.js",
			"Resources/alloy/controllers/formapagamento.js",
			"Resources/alloy/controllers/formapagamento_pagOnline.js",
			"Resources/alloy/controllers/formapagamento_pagOnlineLinxPay.js",
			"Resources/alloy/controllers/gerenciarNotificacoes.js",
			"Resources/alloy/controllers/home.js",
			"Resources/alloy/controllers/index.js",
			"Resources/alloy/controllers/lista_cupons.js",
			"Resources/alloy/controllers/listagemCartoesRow.js",
			"Resources/alloy/controllers/listagemCuponsRow.js",
			"Resources/alloy/controllers/listagemdeitens.js",
			"Resources/alloy/controllers/listagemdeitensrow.js",
			"Resources/alloy/controllers/listagemrestaurantes.js",
			"Resources/alloy/controllers/listagemrestaurantes_localrow.js",
			"Resources/alloy/controllers/listagemrestaurantesrow.js",
			"Resources/alloy/controllers/loading.js",
			"Resources/alloy/controllers/loading_two.js",
			"Resources/alloy/controllers/login.js",
			"Resources/alloy/controllers/maisinfos_avaliacao_row.js",
			"Resources/alloy/controllers/maquinetas.js",
			"Resources/alloy/controllers/maquinetasrow.js",
			"Resources/alloy/controllers/meupedidodetalhe.js",
			"Resources/alloy/controllers/meuscartoes.js",
			"Resources/alloy/controllers/meuscupons.js",
			"Resources/alloy/controllers/meusenderecos.js",
			"Resources/alloy/controllers/meusenderecosrow.js",
			"Resources/alloy/controllers/meuspedidos.js",
			"Resources/alloy/controllers/meuspedidosview.js",
			"Resources/alloy/controllers/meuspedidosviewrow.js",
			"Resources/alloy/controllers/myCards_LinxPay.js",
			"Resources/alloy/controllers/newPromotion/carrinhorowNewPromotion.js",
			"Resources/alloy/controllers/newPromotion/detalhePedidoConteudoPromoRow.js",
			"Resources/alloy/controllers/newPromotion/detalhesitem_newpromotion.js",
			"Resources/alloy/controllers/newPromotion/listagem_complementos.js",
			"Resources/alloy/controllers/newPromotion/listagem_itens.js",
			"Resources/alloy/controllers/newPromotion/listagem_pizzas.js",
			"Resources/alloy/controllers/newPromotion/resumopedido_newpromotion.js",
			"Resources/alloy/controllers/newPromotion/template_listagem_item.js",
			"Resources/alloy/controllers/newPromotion/template_listagem_pizza.js",
			"Resources/alloy/controllers/newPromotion/template_newpromotion.js",
			"Resources/alloy/controllers/newPromotion/template_row_complemento.js",
			"Resources/alloy/controllers/newPromotion/template_row_produto.js",
			"Resources/alloy/controllers/newPromotion/template_titulo_complemento.js",
			"Resources/alloy/controllers/newPromotion/template_titulo_produto.js",
			"Resources/alloy/controllers/pix_payment.js",
			"Resources/alloy/controllers/pizza_complmultipl.js",
			"Resources/alloy/controllers/pizza_complmultipl_row.js",
			"Resources/alloy/controllers/pizza_complmultiplrow_selecao.js",
			"Resources/alloy/controllers/pizza_complselecao.js",
			"Resources/alloy/controllers/pizza_complselecao_row.js",
			"Resources/alloy/controllers/planoFidelidade.js",
			"Resources/alloy/controllers/planoFidelidadeDetalhes.js",
			"Resources/alloy/controllers/planoFidelidade_row.js",
			"Resources/alloy/controllers/popupFormasPagamento.js",
			"Resources/alloy/controllers/popupHorarioFuncionamento.js",
			"Resources/alloy/controllers/popup_bairros.js",
			"Resources/alloy/controllers/popup_citystate_voucher.js",
			"Resources/alloy/controllers/popup_complemento_referencia.js",
			"Resources/alloy/controllers/popup_confirma_cpf_cupom.js",
			"Resources/alloy/controllers/popup_cpf_nanota.js",
			"Resources/alloy/controllers/popup_cpf_nota.js",
			"Resources/alloy/controllers/popup_cvv.js",
			"Resources/alloy/controllers/popup_datanasc.js",
			"Resources/alloy/controllers/popup_description.js",
			"Resources/alloy/controllers/popup_helpcvv.js",
			"Resources/alloy/controllers/popup_maioridade.js",
			"Resources/alloy/controllers/popup_maisinformacoes.js",
			"Resources/alloy/controllers/popup_obs_order.js",
			"Resources/alloy/controllers/popup_recebernotificacoes.js",
			"Resources/alloy/controllers/popup_voucher_brinde_multiplo_row.js",
			"Resources/alloy/controllers/popupvoucher.js",
			"Resources/alloy/controllers/popupvoucher_brinde.js",
			"Resources/alloy/controllers/popupvoucher_brinde_multiplo.js",
			"Resources/alloy/controllers/privacyPolicy.js",
			"Resources/alloy/controllers/promocoes.js",
			"Resources/alloy/controllers/promocoesrow.js",
			"Resources/alloy/controllers/qrcode_cupons.js",
			"Resources/alloy/controllers/recuperarsenha.js",
			"Resources/alloy/controllers/repetirPedido.js",
			"Resources/alloy/controllers/row_searchItemsInList.js",
			"Resources/alloy/controllers/search_screen.js",
			"Resources/alloy/controllers/solicitarEnd_pagOnline.js",
			"Resources/alloy/controllers/tela_inicial.js",
			"Resources/alloy/controllers/template_bairro.js",
			"Resources/alloy/controllers/template_categoria.js",
			"Resources/alloy/controllers/template_combo_item.js",
			"Resources/alloy/controllers/template_pizza.js",
			"Resources/alloy/controllers/template_promotion.js",
			"Resources/alloy/controllers/template_saborPizza.js",
			"Resources/alloy/controllers/template_segmento.js",
			"Resources/alloy/controllers/template_tamanhoPizza.js",
			"Resources/alloy/controllers/tipoitemrow.js",
			"Resources/alloy/controllers/troco_formaPagamento.js",
			"Resources/alloy/controllers/trocopopup.js",
			"Resources/alloy/controllers/viewrestaurantecarrinho.js",
			"Resources/alloy/controllers/zoomScreen.js",
			"Resources/alloy/styles/newPromotion/detalhePedidoConteudoPromoRow.js",
			"Resources/alloy/sync/localStorage.js",
			"Resources/alloy/sync/properties.js",
			"Resources/alloy/sync/sql.js",
			"Resources/alloy/underscore.js",
			"Resources/alloy/widget.js",
			"Resources/alloy/widgets/To.BounceView/controllers/widget.js",
			"Resources/alloy/widgets/To.BounceView/styles/widget.js",
			"Resources/alloy/widgets/com.mcongrove.tabs/controllers/widget.js",
			"Resources/alloy/widgets/ds.slideMenu/controllers/widget.js",
			"Resources/alloy/widgets/nl.fokkezb.infiniteScroll/controllers/widget.js",
			"Resources/alloy.bootstrap.js",
			"Resources/alloy.js",
			"Resources/apiAccess.js",
			"Resources/apiAcess_new.js",
			"Resources/datePicker.js",
			"Resources/permission.js",
			"Resources/push.js",
			"Resources/qrcodereader.js",
			"Resources/schedule.js",
			"Resources/utls.js",
			"Resources/ti.playservices/ti.playservices.bootstrap.js",
			"Resources/ti.playservices/ti.playservices.js",
			"Resources/ti.cloud/ti.cloud.js",
			"Resources/_app_props_.json",
			"Resources/ti.internal/bootstrap.json"
        ));

    /**
     * Produces a stream that decrypts the packaged file as it is read. The steps are: check the
     * list, map the name, build the cipher, open the file. The list check happens before any
     * cipher or native work, so unknown paths return null cheaply.
     */
    private static InputStream getAssetStream(String path) {
        // Rejects any name outside the list, so only assets packaged this way are served. The
        // check uses the name as the caller passed it, before the suffix is added.
        if (!assets.contains(path)) {
            return null;
        }
        // Keeps the suffix from being doubled if a name already carries it. Example:
        // "Resources/alloy.js" becomes "Resources/alloy.js.bin", while "x.bin" would stay as is.
        // Because the list check above ran first, only a listed name that itself ends in ".bin"
        // could reach the unchanged branch.
        if (!path.endsWith(BIN_EXT)) {
            // Reassigns the parameter, so the error log below reports the stored file name with
            // the suffix, not the name the caller asked for.
            path += BIN_EXT;
        }
        // A new Cipher is built on each call rather than shared. Cipher objects hold decryption
        // state, and each returned stream needs its own.
        try {
            // The key is derived natively from the salt, which also serves as the IV.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // CBC mode with PKCS5 padding means the stored file length is a multiple of sixteen
            // bytes, and the padding is removed from the end of the stream. Binding.getKey must
            // return a byte array of a valid AES key length, or init throws and the method returns
            // null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Binding.getKey(salt), "AES"), new IvParameterSpec(salt));
            // Opening goes through the Kroll asset manager, so a missing .bin file raises an
            // IOException that lands in the catch below. Wrapping defers decryption to read time,
            // so corrupt contents are not detected here but only when the caller reads from the
            // stream.
            return new CipherInputStream(KrollAssetHelper.getAssetManager().open(path), cipher);
        } catch (Exception e) {
            // Logs the suffixed file name first, then the exception text on a separate line. Both
            // go under the same tag.
            Log.e(TAG, "Could not decrypt '" + path + '\'');
            Log.e(TAG, e.toString());
            // Returning null instead of rethrowing keeps openAsset and readAsset free of checked
            // exceptions. The cost is that the caller cannot see why the asset failed.
            return null;
        }
    }

    /**
     * Drains the decrypting stream into a byte array, giving readAsset the whole decrypted content
     * at once. It returns null both for an unavailable asset and for a failure during reading.
     */
    private static byte[] getAssetBytes(String path) {
        try {
            // A null stream means getAssetStream already refused or failed, and in that case the
            // failure has already been logged there.
            InputStream is = getAssetStream(path);
            if (is != null) {
                // This is where the cipher actually runs over the file contents, so padding or
                // read errors surface here and are caught below. The helper's
                // ByteArrayOutputStream grows to the full decrypted size, so memory use scales
                // with the asset.
                return KrollAssetHelper.readInputStream(is).toByteArray();
            }
        } catch (Exception e) {
            // Logs the logical name the caller asked for, without the ".bin" suffix. The message
            // text is the same as the one in getAssetStream.
            Log.e(TAG, "Could not decrypt '" + path + '\'');
            Log.e(TAG, e.toString());
        }
        // Reached when the stream was null or reading threw, so both outcomes return the same null
        // to readAsset.
        return null;
    }
}
