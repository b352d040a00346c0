/*
 * Registers 22 ViewModel classes with Koin, each as an unnamed factory definition. The object is a
 * function over a Koin Module, so it can be passed wherever a module-building block is expected,
 * and each invoke adds every definition to the receiving module. Every block repeats one sequence:
 * a null qualifier, and a definition object that builds the instance from a Scope and
 * DefinitionParameters. That object is wrapped in a BeanDefinition keyed by the class, set to
 * Kind.Factory, declared, and flagged as a ViewModel.
 */
package com.landalin.me.utils

import com.landalin.me.ui.audit.AuditAuthorizationViewModel
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel
import com.landalin.me.ui.authorize.approve.select.AgentHistoryViewModel
import com.landalin.me.ui.authorize.approve.select.AgentListSelectViewModel
import com.landalin.me.ui.authorize.approve.select.AgentSelectViewModel
import com.landalin.me.ui.bankcard.viewmodel.BankCardAddViewModel
import com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel
import com.landalin.me.ui.defaultshow.DefaultPageViewModel
import com.landalin.me.ui.defaultshow.DefaultShowViewModel
import com.landalin.me.ui.grant.GrantEditViewModel
import com.landalin.me.ui.grant.GrantListViewModel
import com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel
import com.landalin.me.ui.imprest.EditImprestViewModel
import com.landalin.me.ui.imprest.ImprestViewModel
import com.landalin.me.ui.info.PersonalInfoUpdateViewModel
import com.landalin.me.ui.info.PersonalInfoViewModel
import com.landalin.me.ui.info.org.OrgSettingViewModel
import com.landalin.me.ui.multilingua.MultilinguaViewModel
import com.landalin.me.ui.setting.account.SecurityViewModel
import com.landalin.me.ui.setting.general.GeneralSettingViewModel
import com.landalin.me.ui.updatepassword.UpdatePasswordViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The arity of 1 given to Lambda matches the single Module argument of Function1. The object keeps
 * no state, so invoking it on two modules declares the same definitions in both.
 */
internal object ViewModelModuleLambda : Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * Invoking this on a second module that is loaded next to the first declares each class twice;
     * with override off in Options, Koin rejects the repeat instead of replacing the first.
     */
    override operator fun invoke(receiver: Module) {
        // A null qualifier means the ViewModel is found by its class alone; a named qualifier
        // would need the same name at every lookup site.
        val qualifier = null as Qualifier?
        val updatePasswordLambda: Function2<Scope, DefinitionParameters, UpdatePasswordViewModel> = UpdatePasswordViewModelDefinition
        // Both leading arguments get the same null: in this Koin API they are the scope name and
        // the qualifier, so the definition sits in the root scope, carries no name, and is keyed
        // by the class.
        val definition = BeanDefinition<UpdatePasswordViewModel>(qualifier, qualifier, UpdatePasswordViewModel::class)
        // Koin calls this function each time an instance is needed, passing the resolving scope
        // and any parameters supplied at lookup, such as those given with parametersOf.
        definition.definition = updatePasswordLambda
        // Factory builds a new instance on each resolution rather than caching one; keeping an
        // instance across configuration changes comes from the Android ViewModelStore, which holds
        // one per owner.
        definition.kind = Kind.Factory
        // Options(false, false) turns off both eager creation at start and override, so this
        // definition cannot silently replace another one for UpdatePasswordViewModel.
        receiver.declareDefinition(definition, Options(false, false))
        // The flag is set after declaration, but on the same object the module now holds, so it
        // still takes effect; it marks the definition the way koin-android's viewModel DSL does.
        definition.setIsViewModel()
        // Each registration gets its own null qualifier local; all of them are null, so they are
        // interchangeable and lookup still keys on the class alone.
        val headPicChangeViewQualifier = null as Qualifier?
        val headPicChangeViewLambda: Function2<Scope, DefinitionParameters, HeadPicUpdateViewModel> = HeadPicUpdateViewModelDefinition
        val headPicChangeViewDefinition = BeanDefinition<HeadPicUpdateViewModel>(headPicChangeViewQualifier, headPicChangeViewQualifier, HeadPicUpdateViewModel::class)
        // HeadPicUpdateViewModelDefinition is used as a Function2 value; its result type must be
        // HeadPicUpdateViewModel or a subtype, or the typed assignment above does not compile.
        headPicChangeViewDefinition.definition = headPicChangeViewLambda
        headPicChangeViewDefinition.kind = Kind.Factory
        receiver.declareDefinition(headPicChangeViewDefinition, Options(false, false))
        headPicChangeViewDefinition.setIsViewModel()
        val approveQualifier = null as Qualifier?
        val approveLambda: Function2<Scope, DefinitionParameters, ApproveAuthorizeViewModel> = ApproveAuthorizeViewModelFactory
        // Koin matches the KClass given last exactly, so ApproveAuthorizeViewModel must be the
        // very class the screens request, not a supertype or subclass of it.
        val approveDefinition = BeanDefinition<ApproveAuthorizeViewModel>(approveQualifier, approveQualifier, ApproveAuthorizeViewModel::class)
        approveDefinition.definition = approveLambda
        approveDefinition.kind = Kind.Factory
        receiver.declareDefinition(approveDefinition, Options(false, false))
        approveDefinition.setIsViewModel()
        val approveEditQualifier = null as Qualifier?
        val approveEditLambda: Function2<Scope, DefinitionParameters, ApproveAuthorizeEditViewModel> = ApproveAuthorizeEditViewModelFactory
        val approveEditDefinition = BeanDefinition<ApproveAuthorizeEditViewModel>(approveEditQualifier, approveEditQualifier, ApproveAuthorizeEditViewModel::class)
        approveEditDefinition.definition = approveEditLambda
        approveEditDefinition.kind = Kind.Factory
        // Declaring only adds the definition to this module; nothing is built until the module is
        // loaded and ApproveAuthorizeEditViewModel is requested.
        receiver.declareDefinition(approveEditDefinition, Options(false, false))
        approveEditDefinition.setIsViewModel()
        val agentSelectQualifier = null as Qualifier?
        val agentSelectLambda: Function2<Scope, DefinitionParameters, AgentSelectViewModel> = AgentSelectViewModelFactory
        val agentSelectDefinition = BeanDefinition<AgentSelectViewModel>(agentSelectQualifier, agentSelectQualifier, AgentSelectViewModel::class)
        agentSelectDefinition.definition = agentSelectLambda
        agentSelectDefinition.kind = Kind.Factory
        // Any dependency the factory resolves from the Scope is looked up at creation time, so its
        // module must be loaded before the first request, not before this call.
        receiver.declareDefinition(agentSelectDefinition, Options(false, false))
        agentSelectDefinition.setIsViewModel()
        val selectAgentQualifier = null as Qualifier?
        val selectAgentLambda: Function2<Scope, DefinitionParameters, AgentListSelectViewModel> = AgentListSelectViewModelFactory
        val selectAgentDefinition = BeanDefinition<AgentListSelectViewModel>(selectAgentQualifier, selectAgentQualifier, AgentListSelectViewModel::class)
        selectAgentDefinition.definition = selectAgentLambda
        selectAgentDefinition.kind = Kind.Factory
        // AgentListSelectViewModel and AgentSelectViewModel are separate classes with separate
        // keys, so both can be registered without a qualifier.
        receiver.declareDefinition(selectAgentDefinition, Options(false, false))
        selectAgentDefinition.setIsViewModel()
        val agentHistoryQualifier = null as Qualifier?
        val agentHistoryLambda: Function2<Scope, DefinitionParameters, AgentHistoryViewModel> = AgentHistoryViewModelFactory
        val agentHistoryDefinition = BeanDefinition<AgentHistoryViewModel>(agentHistoryQualifier, agentHistoryQualifier, AgentHistoryViewModel::class)
        agentHistoryDefinition.definition = agentHistoryLambda
        agentHistoryDefinition.kind = Kind.Factory
        receiver.declareDefinition(agentHistoryDefinition, Options(false, false))
        // Removing a block such as this one leaves the module valid; the failure appears only when
        // AgentHistoryViewModel is requested and Koin finds no definition for it.
        agentHistoryDefinition.setIsViewModel()
        val imprestQualifier = null as Qualifier?
        val imprestLambda: Function2<Scope, DefinitionParameters, ImprestViewModel> = ImprestViewModelFactory
        val imprestDefinition = BeanDefinition<ImprestViewModel>(imprestQualifier, imprestQualifier, ImprestViewModel::class)
        imprestDefinition.definition = imprestLambda
        imprestDefinition.kind = Kind.Factory
        receiver.declareDefinition(imprestDefinition, Options(false, false))
        // With Kind.Factory, two owners that each ask for ImprestViewModel get distinct instances;
        // to share one, both must ask through the same ViewModelStore owner.
        imprestDefinition.setIsViewModel()
        val editImprestQualifier = null as Qualifier?
        val editImprestLambda: Function2<Scope, DefinitionParameters, EditImprestViewModel> = EditImprestViewModelFactory
        val editImprestDefinition = BeanDefinition<EditImprestViewModel>(editImprestQualifier, editImprestQualifier, EditImprestViewModel::class)
        editImprestDefinition.definition = editImprestLambda
        editImprestDefinition.kind = Kind.Factory
        receiver.declareDefinition(editImprestDefinition, Options(false, false))
        // EditImprestViewModel is registered apart from ImprestViewModel; this definition fixes no
        // parameters, so any the factory reads must be passed at lookup.
        editImprestDefinition.setIsViewModel()
        val bankCardAddQualifier = null as Qualifier?
        val bankCardAddLambda: Function2<Scope, DefinitionParameters, BankCardAddViewModel> = BankCardAddViewModelDefinition
        val bankCardAddDefinition = BeanDefinition<BankCardAddViewModel>(bankCardAddQualifier, bankCardAddQualifier, BankCardAddViewModel::class)
        bankCardAddDefinition.definition = bankCardAddLambda
        bankCardAddDefinition.kind = Kind.Factory
        receiver.declareDefinition(bankCardAddDefinition, Options(false, false))
        bankCardAddDefinition.setIsViewModel()
        val bankCardQualifier = null as Qualifier?
        val bankCardLambda: Function2<Scope, DefinitionParameters, BankCardViewModel> = BankCardViewModelDefinition
        val bankCardDefinition = BeanDefinition<BankCardViewModel>(bankCardQualifier, bankCardQualifier, BankCardViewModel::class)
        bankCardDefinition.definition = bankCardLambda
        bankCardDefinition.kind = Kind.Factory
        receiver.declareDefinition(bankCardDefinition, Options(false, false))
        // Resolution does not depend on block order, so BankCardAddViewModel and BankCardViewModel
        // resolve independently of which is declared first.
        bankCardDefinition.setIsViewModel()
        val defaultPageViewModelQualifier = null as Qualifier?
        val defaultPageViewModelLambda: Function2<Scope, DefinitionParameters, DefaultPageViewModel> = DefaultPageViewModelDefinition
        val defaultPageViewModelDefinition = BeanDefinition<DefaultPageViewModel>(defaultPageViewModelQualifier, defaultPageViewModelQualifier, DefaultPageViewModel::class)
        defaultPageViewModelDefinition.definition = defaultPageViewModelLambda
        defaultPageViewModelDefinition.kind = Kind.Factory
        receiver.declareDefinition(defaultPageViewModelDefinition, Options(false, false))
        defaultPageViewModelDefinition.setIsViewModel()
        val multilinguaQualifier = null as Qualifier?
        val multilinguaLambda: Function2<Scope, DefinitionParameters, MultilinguaViewModel> = MultilinguaViewModelDefinition
        val multilinguaDefinition = BeanDefinition<MultilinguaViewModel>(multilinguaQualifier, multilinguaQualifier, MultilinguaViewModel::class)
        multilinguaDefinition.definition = multilinguaLambda
        multilinguaDefinition.kind = Kind.Factory
        receiver.declareDefinition(multilinguaDefinition, Options(false, false))
        multilinguaDefinition.setIsViewModel()
        val grantListQualifier = null as Qualifier?
        val grantListLambda: Function2<Scope, DefinitionParameters, GrantListViewModel> = GrantListViewModelDefinition
        val grantListDefinition = BeanDefinition<GrantListViewModel>(grantListQualifier, grantListQualifier, GrantListViewModel::class)
        grantListDefinition.definition = grantListLambda
        grantListDefinition.kind = Kind.Factory
        receiver.declareDefinition(grantListDefinition, Options(false, false))
        grantListDefinition.setIsViewModel()
        val grantEditQualifier = null as Qualifier?
        val grantEditLambda: Function2<Scope, DefinitionParameters, GrantEditViewModel> = GrantEditViewModelDefinition
        val grantEditDefinition = BeanDefinition<GrantEditViewModel>(grantEditQualifier, grantEditQualifier, GrantEditViewModel::class)
        grantEditDefinition.definition = grantEditLambda
        grantEditDefinition.kind = Kind.Factory
        receiver.declareDefinition(grantEditDefinition, Options(false, false))
        // Because Kind.Factory builds on demand and isCreatedAtStart is false, starting Koin
        // creates none of these ViewModels; the construction cost is paid at each request instead.
        grantEditDefinition.setIsViewModel()
        val personalInfoQualifier = null as Qualifier?
        val personalInfoLambda: Function2<Scope, DefinitionParameters, PersonalInfoViewModel> = PersonalInfoViewModelDefinition
        val personalInfoDefinition = BeanDefinition<PersonalInfoViewModel>(personalInfoQualifier, personalInfoQualifier, PersonalInfoViewModel::class)
        personalInfoDefinition.definition = personalInfoLambda
        personalInfoDefinition.kind = Kind.Factory
        receiver.declareDefinition(personalInfoDefinition, Options(false, false))
        personalInfoDefinition.setIsViewModel()
        val personalInfoUpdateQualifier = null as Qualifier?
        val personalInfoUpdateLambda: Function2<Scope, DefinitionParameters, PersonalInfoUpdateViewModel> = PersonalInfoUpdateViewModelDefinition
        val personalInfoUpdateDefinition = BeanDefinition<PersonalInfoUpdateViewModel>(personalInfoUpdateQualifier, personalInfoUpdateQualifier, PersonalInfoUpdateViewModel::class)
        personalInfoUpdateDefinition.definition = personalInfoUpdateLambda
        personalInfoUpdateDefinition.kind = Kind.Factory
        receiver.declareDefinition(personalInfoUpdateDefinition, Options(false, false))
        // An exception thrown while PersonalInfoUpdateViewModelDefinition builds its instance
        // surfaces at the request site, not when this block runs.
        personalInfoUpdateDefinition.setIsViewModel()
        val orgSettingQualifier = null as Qualifier?
        val orgSettingLambda: Function2<Scope, DefinitionParameters, OrgSettingViewModel> = OrgSettingViewModelDefinition
        val orgSettingDefinition = BeanDefinition<OrgSettingViewModel>(orgSettingQualifier, orgSettingQualifier, OrgSettingViewModel::class)
        orgSettingDefinition.definition = orgSettingLambda
        orgSettingDefinition.kind = Kind.Factory
        receiver.declareDefinition(orgSettingDefinition, Options(false, false))
        orgSettingDefinition.setIsViewModel()
        val securityQualifier = null as Qualifier?
        val securityLambda: Function2<Scope, DefinitionParameters, SecurityViewModel> = SecurityViewModelDefinition
        val securityDefinition = BeanDefinition<SecurityViewModel>(securityQualifier, securityQualifier, SecurityViewModel::class)
        securityDefinition.definition = securityLambda
        securityDefinition.kind = Kind.Factory
        receiver.declareDefinition(securityDefinition, Options(false, false))
        securityDefinition.setIsViewModel()
        val generalSettingQualifier = null as Qualifier?
        val generalSettingLambda: Function2<Scope, DefinitionParameters, GeneralSettingViewModel> = GeneralSettingViewModelFactory
        val generalSettingDefinition = BeanDefinition<GeneralSettingViewModel>(generalSettingQualifier, generalSettingQualifier, GeneralSettingViewModel::class)
        generalSettingDefinition.definition = generalSettingLambda
        generalSettingDefinition.kind = Kind.Factory
        receiver.declareDefinition(generalSettingDefinition, Options(false, false))
        // GeneralSettingViewModelFactory supplies the instance; the Function2 type on the local
        // pins its result to GeneralSettingViewModel, so a factory for another class would not
        // compile here.
        generalSettingDefinition.setIsViewModel()
        val auditAuthorizationQualifier = null as Qualifier?
        val auditAuthorizationLambda: Function2<Scope, DefinitionParameters, AuditAuthorizationViewModel> = AuditAuthorizationViewModelDefinition
        val auditAuthorizationDefinition = BeanDefinition<AuditAuthorizationViewModel>(auditAuthorizationQualifier, auditAuthorizationQualifier, AuditAuthorizationViewModel::class)
        auditAuthorizationDefinition.definition = auditAuthorizationLambda
        auditAuthorizationDefinition.kind = Kind.Factory
        receiver.declareDefinition(auditAuthorizationDefinition, Options(false, false))
        auditAuthorizationDefinition.setIsViewModel()
        val defaultShowQualifier = null as Qualifier?
        val defaultShowLambda: Function2<Scope, DefinitionParameters, DefaultShowViewModel> = DefaultShowViewModelDefinition
        val defaultShowDefinition = BeanDefinition<DefaultShowViewModel>(defaultShowQualifier, defaultShowQualifier, DefaultShowViewModel::class)
        defaultShowDefinition.definition = defaultShowLambda
        defaultShowDefinition.kind = Kind.Factory
        receiver.declareDefinition(defaultShowDefinition, Options(false, false))
        // To add a ViewModel, repeat this block with the new class in all three typed places (the
        // Function2 result, the BeanDefinition type argument and the KClass), together with a
        // matching definition object.
        defaultShowDefinition.setIsViewModel()
    }
}
